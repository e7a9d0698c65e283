// Stand-in for the Bukkit API and the Minecraft server, which main starts.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	static Map<String, Player> players = new LinkedHashMap<>();
	static Map<Method, Object> handlers = new HashMap<>();

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for(Method m : listener.getClass().getMethods()) {
			if(m.isAnnotationPresent(EventHandler.class)) {
				handlers.put(m, listener);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if(words[0].equals("join")) {
				Player p = new Player(words[1], List.of(words).subList(2, words.length));
				players.put(words[1], p);
				for(Method m : handlers.keySet()) {
					// Each @EventHandler method gets every join event, unlike Bukkit, which
					// matches the handler's event parameter type.
					m.invoke(handlers.get(m), new PlayerJoinEvent(p));
				}
			} else {
				CommandSender sender = words[0].equals("console") ? System.out::println : players.get(words[0]);
				Command command = plugin.getCommand(words[1]);
				// Args are always empty, unlike Bukkit.
				command.executor.onCommand(sender, command, words[1], new String[0]);
			}
		}
	}
}
