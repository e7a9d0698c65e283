/*
 * Toggles a player's invisibility in two tiers: vanish.2 holders get admin vanish, hidden from
 * anyone without vanish.2, and vanish.1 holders get mod vanish, hidden from anyone holding
 * neither. The static lists record who is vanished in each tier, and the join listener also reads
 * them.
 */
package de.Valsavia.Vanish;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class CMDVanish implements CommandExecutor {
	
	public static ArrayList<Player> adminV = new ArrayList<Player>();
	public static ArrayList<Player> modV = new ArrayList<Player>();
	/**
	 * Read once when the class loads, so Main.getPlugin() must already be set; onEnable assigns it
	 * before creating this executor.
	 */
	static FileConfiguration cfg = Main.getPlugin().getConfig();
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// vanish.2 is checked first, so a player holding both permissions always toggles the
			// admin tier.
			if(p.hasPermission("vanish.2")) {
				toggleVanish(p, true);
			} else if(p.hasPermission("vanish.1")) {
				toggleVanish(p, false);
			} else {
				p.sendMessage(cfg.getString("msg.NoPerm"));
			}
		} else {
			sender.sendMessage("You have to be a Player to use this Command!");
		}
		return true;
	}
	
	public static void toggleVanish(Player p, boolean admin) {
		if(admin) {
			if(adminV.contains(p)) {
				// Unhiding shows p to every online player who currently cannot see them, whichever
				// tier they were hidden from.
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(!all.canSee(p)) {
						all.showPlayer(p);
					}
				}
				adminV.remove(p);
				p.sendMessage(cfg.getString("msg.toggle.off"));
			} else {
				// Admin vanish hides from anyone lacking vanish.2.
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(!all.hasPermission("vanish.2")) {
						all.hidePlayer(p);
					}
				}
				adminV.add(p);
				p.sendMessage(cfg.getString("msg.toggle.on"));
			}
		}
		if(!admin) {
			if(modV.contains(p)) {
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(!all.canSee(p)) {
						all.showPlayer(p);
					}
				}
				modV.remove(p);
				p.sendMessage(cfg.getString("msg.toggle.off"));
			} else {
				for(Player all : Bukkit.getOnlinePlayers()) {
					if(all.canSee(p)) {
						if(!all.hasPermission("vanish.2") && !all.hasPermission("vanish.1") && all != p) {
							all.hidePlayer(p);
						}
					}
				}
				modV.add(p);
				p.sendMessage(cfg.getString("msg.toggle.on"));
			}
		}
	}
	
}
