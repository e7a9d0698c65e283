// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	String name;
	List<String> permissions;
	Set<Player> hidden = new HashSet<>();

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	/**
	 * hidePlayer and showPlayer here also print a message to this player, unlike Bukkit.
	 */
	public void hidePlayer(Player player) {
		hidden.add(player);
		sendMessage("no longer sees " + player.name);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
		sendMessage("sees " + player.name);
	}
}
