/*
 * Applies current vanishes to a joining player: vanish.2 holders see everyone, vanish.1 holders
 * lose sight only of admin-vanished players, and others lose both lists.
 */
package de.Valsavia.Vanish;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Listeners implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {	
		Player p = e.getPlayer();
		if(p.hasPermission("vanish.2")) {
			return;
		} else if(p.hasPermission("vanish.1")) {
			for(Player admin : CMDVanish.adminV) {
				p.hidePlayer(admin);
			}
		} else {
			for(Player admin : CMDVanish.adminV) {
				p.hidePlayer(admin);
			}
			for(Player mod : CMDVanish.modV) {
				p.hidePlayer(mod);
			}
		}
	}
	
}
