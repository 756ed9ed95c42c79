// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import java.util.function.Consumer;
import org.bukkit.command.CommandSender;

public record Player(String getName, Consumer<String> chat, String... permissions) implements CommandSender {
	public void sendMessage(String message) { chat.accept(message); }
	/**
	 * Only listed names pass, where Bukkit also counts operator status and defaults.
	 */
	public boolean hasPermission(String name) { return List.of(permissions).contains(name); }
}
