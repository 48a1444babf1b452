// Stand-in for the Spigot API: a block with a type and, for signs, four lines of text.
package org.bukkit.block;

import java.util.Arrays;

import org.bukkit.Material;

public class Block {
    private Material type;
    final String[] lines = {"", "", "", ""};

    public Block(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    /** A snapshot: a sign's snapshot changes the block only on update(). */
    public BlockState getState() {
        return type == Material.SIGN_POST || type == Material.WALL_SIGN ? new Sign(this) : new BlockState(this);
    }

    public String[] getLines() {
        return Arrays.copyOf(lines, 4);
    }
}
