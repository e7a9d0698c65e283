/*
 * Drives the plugin end to end: each test runs the stub server in a new JVM, feeds it join and
 * command lines, and compares its printed output, where a bracketed name marks the player who
 * received the line.
 */
package de.Valsavia.Vanish;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class VanishTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	String run(String lines) throws Exception {
		// Running in the temporary folder gives each test its own empty plugins directory.
		Process server = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit").directory(dir.getRoot()).start();
		server.getOutputStream().write(lines.getBytes());
		// Closing input ends the server's read loop, so the read below can finish.
		server.getOutputStream().close();
		return new String(server.getInputStream().readAllBytes(), "UTF-8");
	}

	@Test
	public void enable() throws Exception {
		Path config = dir.newFolder("plugins", "Vanish").toPath().resolve("config.yml");
		Files.writeString(config, "msg.toggle.on: Gone\n");
		assertEquals("[A] Gone\n", run("join A vanish.2\nA vanish\n"));
		assertTrue(Files.readString(config).contains("msg.NoPerm"));
	}

	@Test
	public void adminVanish() throws Exception {
		// Only M, holding vanish.1, loses sight of A; B, also holding vanish.2, still sees A.
		assertEquals("[M] no longer sees A\n[A] §aYou are now invisible!\n[M] sees A\n[A] §cYou are now visible!\n", run("join A vanish.2\njoin B vanish.2\njoin M vanish.1\nA vanish\nA v\n"));
	}

	@Test
	public void modVanish() throws Exception {
		assertEquals("[P] no longer sees M\n[M] §aYou are now invisible!\n[P] sees M\n[M] §cYou are now visible!\n", run("join M vanish.1\njoin H vanish.1\njoin A vanish.2\njoin P\nM v\nM v\n"));
	}

	@Test
	public void refusals() throws Exception {
		assertEquals("[P] §cYou don't have the permission to use this command!\nYou have to be a Player to use this Command!\n", run("join P\nP v\nconsole v\n"));
	}

	@Test
	public void join() throws Exception {
		// Players who join later lose sight of vanished players: P of both, H of A only, B of
		// none.
		assertTrue(run("join A vanish.2\njoin M vanish.1\nA v\nM v\njoin P\njoin H vanish.1\njoin B vanish.2\n").endsWith("!\n[P] no longer sees A\n[P] no longer sees M\n[H] no longer sees A\n"));
	}
}
