/*
 * On enable it stores itself for static access, binds the vanish executor to both command names,
 * registers the join listener, and writes default messages for missing config keys before saving.
 */
package de.Valsavia.Vanish;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main plugin;
	
	public void onEnable() {
		plugin = this;
		getCommand("vanish").setExecutor(new CMDVanish());
		getCommand("v").setExecutor(new CMDVanish());
		
		getServer().getPluginManager().registerEvents(new Listeners(), this);
		
		FileConfiguration cfg = getConfig();
		// Only absent keys are filled, so messages edited in the config survive restarts.
		if(cfg.getString("msg.NoPerm") == null) {
			cfg.set("msg.NoPerm", "§cYou don't have the permission to use this command!");
		}
		if(cfg.getString("msg.toggle.on") == null) {
			cfg.set("msg.toggle.on", "§aYou are now invisible!");
		}
		if(cfg.getString("msg.toggle.off") == null) {
			cfg.set("msg.toggle.off", "§cYou are now visible!");
		}
		saveConfig();
	}
	
	public static Main getPlugin() {
		return plugin;
	}

}
