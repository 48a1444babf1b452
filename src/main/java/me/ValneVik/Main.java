/*
 * Wires the plugin up when the server enables it: each command name gets its executor and three
 * event listeners are registered, the plugin itself answers /valnevik with a short info text, and
 * the config is written to disk when the plugin is disabled.
 */
package me.ValneVik;

import me.ValneVik.commands.GlowCommand;
import me.ValneVik.commands.LoreCommand;
import me.ValneVik.commands.MenuCommand;
import me.ValneVik.commands.PlayerglowCommand;
import me.ValneVik.commands.RenameCommand;
import me.ValneVik.commands.RugzakCommand;
import me.ValneVik.commands.SignCommand;
import me.ValneVik.commands.UnbreakableCommand;
import me.ValneVik.listeners.OnInventoryClickEvent;
import me.ValneVik.listeners.OnPlayerInteractEvent;
import me.ValneVik.listeners.OnPlayerJoinEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point; it also handles /valnevik itself.
 */
public class Main extends JavaPlugin implements CommandExecutor {

    @Override
    public void onEnable() {

        //Onderstaande lijnen wijzen de executor toe aan ieder commando
        getCommand("rugzak").setExecutor(new RugzakCommand());
        // Each of these names must be a command the plugin declares, because getCommand returns
        // null for an undeclared name and setExecutor would then throw during enable.
        getCommand("menu").setExecutor(new MenuCommand());
        getCommand("unbreakable").setExecutor(new UnbreakableCommand());
        getCommand("sign").setExecutor(new SignCommand());
        getCommand("glow").setExecutor(new GlowCommand());
        getCommand("rename").setExecutor(new RenameCommand());
        getCommand("lore").setExecutor(new LoreCommand());
        getCommand("valnevik").setExecutor(this);
        // Gets the plugin instance so it can read and save the glow flags in the plugin config.
        getCommand("playerglow").setExecutor(new PlayerglowCommand(this));

        Bukkit.getPluginManager().registerEvents(new OnInventoryClickEvent(), this); //Wijst het 'OnInventoryClickEvent' naar deze plugin
        Bukkit.getPluginManager().registerEvents(new OnPlayerInteractEvent(), this);
        // Unlike the other two listeners, this one is handed the plugin instance.
        Bukkit.getPluginManager().registerEvents(new OnPlayerJoinEvent(this), this);
    }

    @Override
    public void onDisable() {
        // Writes the in-memory config to disk.
        saveConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        //Onderstaande 3 lijnen bevatten informatie over de plugin wanneer er /ValneVik wordt uitgevoerd

        sender.sendMessage("     §b« §8[§bValneVik§8]§b »");
        sender.sendMessage("§bVersie §8» §b" + getDescription().getVersion());
        sender.sendMessage("§bLink §8» §bhttps://link.example/info");

        // Returning true marks the command as handled, so Bukkit sends no usage message.
        return true;
    }

}
