// Stand-in for the Spigot API: a snapshot of a sign; update() writes its lines back to the block.
package org.bukkit.block;

public class Sign extends BlockState {
    private final String[] lines;

    Sign(Block block) {
        super(block);
        lines = block.getLines();
    }

    public void setLine(int index, String line) {
        lines[index] = line;
    }

    @Override
    public boolean update() {
        System.arraycopy(lines, 0, block.lines, 0, 4);
        return true;
    }
}
