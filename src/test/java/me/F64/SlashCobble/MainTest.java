/*
 * Drives the plugin through the stub Bukkit types: tests call onEnable, send /cobble or
 * /cobblereload through onCommand, and check either the messages gathered in chat or whether an
 * item drop was cancelled. config.yml in the working directory is removed before and after every
 * test, so no test sees a file left by another.
 */
package me.F64.SlashCobble;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	private final List<String> chat = new ArrayList<>();
	/**
	 * Steve holds both permissions, and anything sent to him lands in chat.
	 */
	private final Player steve = new Player("Steve", chat::add, "slashcobble.use", "slashcobble.reload");
	private final Main plugin = new Main();

	@Before
	@After
	public void deleteConfig() throws Exception {
		Files.deleteIfExists(Path.of("config.yml"));
	}
	private boolean run(CommandSender sender, String command) {
		return plugin.onCommand(sender, new Command(command), command, new String[0]);
	}
	private boolean dropCancelled(Material broken) {
		plugin.onBlockBreak(new BlockBreakEvent(new Block(broken, new Location(1, 2, -3)), steve));
		// The drop at 1.5, 2.1, -2.6 floors to 1, 2, -3, the broken block's position.
		ItemSpawnEvent drop = new ItemSpawnEvent(new Location(1.5, 2.1, -2.6));
		plugin.onItemSpawn(drop);
		return drop.isCancelled();
	}
	@Test
	public void cobbleTogglesPickup() {
		plugin.onEnable();
		// The non-short-circuit & makes both commands run, so the pair toggles pickup off and then
		// on.
		assertTrue(run(steve, "cobble") & run(steve, "cobble"));
		run(new Player("Alex", chat::add), "cobble");
		// A lambda sender is not a Player, so it should get the players-only reply.
		run(chat::add, "cobble");
		assertEquals(List.of("\u00a7cPickup off", "\u00a7aPickup on", "\u00a7cNo permission", "\u00a7cPlayers only"), chat);
	}
	@Test
	public void cobbleReloadRestoresConfig() throws Exception {
		plugin.onEnable();
		Files.delete(Path.of("config.yml"));
		run(steve, "cobblereload");
		// The flow map sets Messages.ReloadSuccessful to the one-item list [Edited].
		Files.writeString(Path.of("config.yml"), "Messages: {ReloadSuccessful: [Edited]}");
		run(steve, "cobblereload");
		assertEquals(List.of("\u00a7aReloaded", "Edited"), chat);
	}
	@Test
	public void dropIsCancelledWhilePickupIsOff() {
		plugin.onEnable();
		run(steve, "cobble");
		assertTrue(dropCancelled(Material.COBBLESTONE));
		assertFalse(dropCancelled(Material.AIR));
		assertTrue(dropCancelled(Material.STONE));
		run(steve, "cobble");
		assertFalse(dropCancelled(Material.STONE));
	}
}
