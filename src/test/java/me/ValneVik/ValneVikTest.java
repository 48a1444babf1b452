/*
 * Drives the plug-in end to end through Console lines and checks the results. Each test starts
 * from an empty temporary folder with Alex online and op. It then sends lines such as "join",
 * "hold", "look", "click" or "Alex /command" and checks the replies, opened menus, the held item's
 * meta, sign lines, potion effects and the saved config.yml. A player's messages pile up over a
 * whole test, so a test reads either the newest one through run or the full list.
 */
package me.ValneVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.Console;

/** Loads the plug-in as the stand-in console does and drives it with the console's lines. */
public class ValneVikTest {
    /**
     * Every plug-in reply checked here starts with this colour-coded prefix, and the assertions
     * compare whole lines, so changing it changes each expected string.
     */
    private static final String PREFIX = "§3[§b\u2615§3] ";

    /**
     * JUnit gives each test a new empty folder, so a config.yml saved by one test is never read by
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Console server;
    private Player alex;

    /**
     * Alex joins first and is then made op; an op passes every permission check, while Bob, who is
     * joined later and never made op, fails them.
     */
    @Before
    public void start() throws Exception {
        server = new Console(folder.getRoot());
        alex = join("Alex");
        server.handle("op Alex");
    }

    private Player join(String name) {
        server.handle("join " + name);
        return Bukkit.getPlayer(name);
    }

    /** Runs a console line and returns the last message Alex has. */
    private String run(String line) {
        server.handle(line);
        List<String> messages = alex.getMessages();
        // Gives null when Alex has no messages yet. Messages collect over the whole test, so if
        // this line sent nothing, the result may be an older reply.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * getItemMeta returns a copy, so each call sees the meta as the last command left it, and
     * writing to the copy does not change the item; an empty hand gives null.
     */
    private ItemMeta hand() {
        return alex.getItemInHand().getItemMeta();
    }

    private static void assertItem(ItemStack item, Material type, int damage, String name) {
        assertEquals(type, item.getType());
        assertEquals(damage, item.getDurability());
        assertEquals(name, item.getItemMeta().getDisplayName());
    }

    @Test
    public void valnevikShowsHeaderVersionAndLink() {
        run("Alex /valnevik");
        assertEquals(Arrays.asList("     §b« §8[§bValneVik§8]§b »", "§bVersie §8» §b1.0", "§bLink §8» §bhttps://link.example/info"), alex.getMessages());
    }

    @Test
    public void rugzakOpensBackpackMenu() {
        run("Alex /rugzak");
        Inventory menu = alex.getOpenInventory();
        assertEquals("§0§r§8Rugzak & koffer selector", menu.getName());
        assertEquals(9, menu.getSize());
        // slots and damages pair up by index: slot 1 must hold damage 21, slot 2 damage 24, and so
        // on up to slot 6 with damage 25, while slot 5 stays empty.
        int[] slots = {1, 2, 3, 4, 6};
        int[] damages = {21, 24, 23, 22, 25};
        for (int i = 0; i < slots.length; i++) {
            ItemStack item = menu.getItem(slots[i]);
            assertEquals(Material.CARROT_STICK, item.getType());
            assertEquals(damages[i], item.getDurability());
            assertTrue(item.getItemMeta().spigot().isUnbreakable());
            assertTrue(item.getItemMeta().hasItemFlag(ItemFlag.HIDE_UNBREAKABLE));
        }
        assertItem(menu.getItem(6), Material.CARROT_STICK, 25, "§fKoffer");
        assertNull(menu.getItem(0));
        assertNull(menu.getItem(5));
    }

    @Test
    public void menuOpensItemSelector() {
        run("Alex /menu");
        Inventory menu = alex.getOpenInventory();
        assertEquals("§0§r§8Item Selector", menu.getName());
        assertEquals(36, menu.getSize());
        assertItem(menu.getItem(0), Material.LAPIS_ORE, 0, "§fZwarte Pet");
        assertItem(menu.getItem(4), Material.SPONGE, 1, "§fPokémon Pet");
        assertItem(menu.getItem(21), Material.DIAMOND_HOE, 6, "§fRode Ballon");
        assertTrue(menu.getItem(21).getItemMeta().spigot().isUnbreakable());
        assertFalse(menu.getItem(0).getItemMeta().spigot().isUnbreakable());
        assertItem(menu.getItem(35), Material.INK_SACK, 11, "§fChiraffe");
        for (int slot = 14; slot <= 17; slot++) assertNull(menu.getItem(slot));
    }

    @Test
    public void clickOnMenuItemHandsOutCopy() {
        run("Alex /menu");
        Inventory menu = alex.getOpenInventory();
        InventoryClickEvent click = new InventoryClickEvent(alex, menu, menu.getItem(21));
        Bukkit.getPluginManager().callEvent(click);
        // Cancelling leaves the clicked stack in the menu, and a copy lands in slot 0, the first
        // free slot of Alex's inventory.
        assertTrue(click.isCancelled());
        assertItem(alex.getInventory().getItem(0), Material.DIAMOND_HOE, 6, "§fRode Ballon");
        assertItem(menu.getItem(21), Material.DIAMOND_HOE, 6, "§fRode Ballon");
        assertEquals(PREFIX + "Je hebt een §b§fRode Ballon §3ontvangen", alex.getMessages().get(0));

        // Three clicks must each hand out nothing: one on the empty slot 14, one on 36 (one past
        // the last index of the 36-slot menu), and one on slot 0 after Alex opens his own
        // inventory. Slot 1 stays empty and no second message arrives.
        run("click Alex 14");
        run("click Alex 36");
        alex.openInventory(alex.getInventory());
        run("click Alex 0");
        assertNull(alex.getInventory().getItem(1));
        assertEquals(1, alex.getMessages().size());
    }

    @Test
    public void glowSwitchesSilkTouchAndHiddenFlag() {
        run("hold Alex DIAMOND_HOE");
        run("Alex /glow");
        assertEquals(Collections.singletonMap(Enchantment.SILK_TOUCH, 0), hand().getEnchants());
        assertTrue(hand().hasItemFlag(ItemFlag.HIDE_ENCHANTS));
        run("Alex /glow");
        assertTrue(hand().getEnchants().isEmpty());
        assertFalse(hand().hasItemFlag(ItemFlag.HIDE_ENCHANTS));
    }

    @Test
    public void loreAddsColouredLinesAndClears() {
        run("hold Alex DIAMOND_HOE");
        run("Alex /lore &eEerste lijn");
        run("Alex /lore Tweede");
        // & codes become § codes and each line ends in a space, so "&eEerste lijn" is stored as
        // "§eEerste lijn ".
        assertEquals(Arrays.asList("§eEerste lijn ", "Tweede "), hand().getLore());
        run("Alex /lore clear");
        // After clear the lore is an empty list, not null as on an item whose lore was never set.
        assertEquals(Collections.emptyList(), hand().getLore());
    }

    @Test
    public void renameSetsColouredName() {
        run("hold Alex DIAMOND_HOE");
        run("Alex /rename &aMijn Zwaard");
        assertEquals("§aMijn Zwaard ", hand().getDisplayName());
    }

    @Test
    public void unbreakableFlipsStateAndHideWordsFlipOnlyFlag() {
        run("hold Alex DIAMOND_HOE");
        run("Alex /unbreakable");
        assertTrue(hand().spigot().isUnbreakable());
        run("Alex /unbreakable");
        assertFalse(hand().spigot().isUnbreakable());
        // Each word flips only HIDE_UNBREAKABLE: hide sets it, show clears it, toggletag sets it
        // again and toggleshown clears it, while the item stays breakable.
        boolean hidden = false;
        for (String word : new String[] {"hide", "show", "toggletag", "toggleshown"}) {
            run("Alex /unbreakable " + word);
            hidden = !hidden;
            assertEquals(hidden, hand().hasItemFlag(ItemFlag.HIDE_UNBREAKABLE));
            assertFalse(hand().spigot().isUnbreakable());
        }
    }

    @Test
    public void signWritesLookedAtLine() {
        run("look Alex WALL_SIGN");
        // Lines count from 1, so /sign 2 writes index 1, with &c turned into §c and a trailing
        // space added.
        run("Alex /sign 2 &cWelkom");
        assertEquals(Arrays.asList("", "§cWelkom ", "", ""), Arrays.asList(alex.getTargetBlock(null, 50).getLines()));
    }

    @Test
    public void playerglowGrantsSwitchesAndRevokes() throws Exception {
        Player bob = join("Bob");
        String path = "Spelers." + bob.getUniqueId() + ".";
        run("Alex /playerglow Bob toggle");
        // Loading the file from disk shows that granting access already wrote config.yml, not only
        // the plug-in's config in memory.
        FileConfiguration saved = FileConfiguration.load(new File(folder.getRoot(), "ValneVik/config.yml"));
        assertTrue(saved.getBoolean(path + "Playerglow"));
        assertTrue(saved.getBoolean(path + "PlayerglowAan"));
        assertTrue(bob.hasPotionEffect(PotionEffectType.GLOWING));

        // Bob is not op, yet once granted he can use /playerglow for himself, and each call flips
        // both his effect and PlayerglowAan.
        server.handle("Bob /playerglow");
        assertFalse(bob.hasPotionEffect(PotionEffectType.GLOWING));
        assertFalse(server.plugin.getConfig().getBoolean(path + "PlayerglowAan"));
        server.handle("Bob /playerglow");
        assertTrue(bob.hasPotionEffect(PotionEffectType.GLOWING));

        assertEquals(PREFIX + "De speler §bBob §3heeft §awel §3toegang tot het gloeieffect", run("Alex /playerglow Bob"));
        run("Alex /playerglow Bob toggle");
        assertFalse(bob.hasPotionEffect(PotionEffectType.GLOWING));
        assertFalse(server.plugin.getConfig().getBoolean(path + "Playerglow"));
        assertEquals(PREFIX + "De speler §bBob §3heeft §cgeen §3toegang tot het gloeieffect", run("Alex /playerglow Bob"));
    }

    @Test
    public void restartGivesGlowBackOnJoinWhenSwitchedOn() throws Exception {
        join("Bob");
        run("Alex /playerglow Alex toggle");
        run("Alex /playerglow Bob toggle");
        server.handle("Bob /playerglow");
        // onDisable is called by hand before a second Console starts over the same folder. Alex
        // ends with access and glow on, and Bob with access but glow off, so after joining again
        // only Alex glows.
        server.plugin.onDisable();

        server = new Console(folder.getRoot());
        assertTrue(join("Alex").hasPotionEffect(PotionEffectType.GLOWING));
        assertFalse(join("Bob").hasPotionEffect(PotionEffectType.GLOWING));
    }

    @Test
    public void commandsRefuseSendersWithoutPermissionOrPlayer() {
        Player bob = join("Bob");
        // Bob gets Methods.noPerms for each command. The same line without a player name comes
        // from the console, which holds every permission but is no player, and gets
        // Methods.noPlayer.
        for (String command : new String[] {"rugzak", "menu", "glow", "lore", "rename", "unbreakable", "sign", "playerglow Alex"}) {
            server.handle("Bob /" + command);
            assertEquals(command, Methods.noPerms, bob.getMessages().get(bob.getMessages().size() - 1));
            server.handle("/" + command);
            assertEquals(command, Methods.noPlayer, server.console.getMessages().get(server.console.getMessages().size() - 1));
        }
        assertNull(bob.getOpenInventory().getItem(0));
    }

    @Test
    public void itemCommandsRejectEmptyHand() {
        // Alex holds nothing here, an AIR stack whose meta is null, so each item command must
        // refuse.
        for (String command : new String[] {"glow", "lore x", "rename x", "unbreakable"}) {
            assertEquals(command, PREFIX + "Dit item is ongeldig", run("Alex /" + command));
        }
    }

    @Test
    public void commandsWithoutArgumentsShowUsage() {
        run("hold Alex DIAMOND_HOE");
        run("Alex /lore");
        assertEquals(Arrays.asList(PREFIX + "/lore <nieuwe lijn tekst> om een lore toe te voegen", PREFIX + "\"/lore clear\" om de lore weg te halen"), alex.getMessages());
        assertEquals(PREFIX + "/rename <nieuwe itemnaam>", run("Alex /rename"));
        assertEquals(PREFIX + "/sign <lijn> <tekst>", run("Alex /sign 1"));
        assertNull(hand().getLore());
        assertNull(hand().getDisplayName());
    }

    @Test
    public void signRejectsOtherLinesAndBlocks() {
        run("look Alex SIGN_POST");
        assertEquals(PREFIX + "Je kan alleen lijn 1,2,3 & 4 aanpassen", run("Alex /sign 5 Hallo"));
        run("look Alex BEDROCK");
        assertEquals(PREFIX + "Error, neem contact op met een admin", run("Alex /sign 1 Hallo"));
        // Neither attempt wrote anything, so the target block's four lines are still empty.
        assertEquals(Arrays.asList("", "", "", ""), Arrays.asList(alex.getTargetBlock(null, 50).getLines()));
    }

    @Test
    public void playerglowRefusesWithoutAccessOrOfflineTarget() {
        // Being op does not give glow access; access must first be granted with toggle.
        assertEquals(PREFIX + "Jij hebt geen toegang tot het gloeieffect", run("Alex /playerglow"));
        assertFalse(alex.hasPotionEffect(PotionEffectType.GLOWING));
        assertEquals(PREFIX + "Deze speler is niet online", run("Alex /playerglow Nobody toggle"));
    }
}
