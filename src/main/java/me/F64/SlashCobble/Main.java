/*
 * Lets players toggle whether the stone and cobblestone they break drops an item. For a toggled
 * player, each broken stone or cobblestone block's location is recorded. When any item later
 * spawns in that block, the spawn is cancelled and the record removed. Commands toggle membership
 * and reload the config, and every reply comes from configured message lists with & color codes.
 */
package me.F64.SlashCobble;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	/**
	 * Names of players whose drops are suppressed, held only in memory and matched by name.
	 */
	private List<String> cobblePlayers = new ArrayList<String>();
	/**
	 * Blocks awaiting their drop; an entry stays until some item spawns inside that block.
	 */
	private List<Location> brokenCobbleLocations = new ArrayList<Location>();
	FileConfiguration config;
	
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Writes the bundled config only when none exists, then rereads the file from disk.
		saveDefaultConfig();
		reloadConfig();
		this.config = getConfig();
	}
	/**
	 * Turns & codes into color codes, e.g. "&aHi" becomes green "Hi".
	 */
	public static String format(String format) {
        return ChatColor.translateAlternateColorCodes('&', format);
    }
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) {
		// Players not in the list break blocks normally and nothing is recorded.
		if(!cobblePlayers.contains(e.getPlayer().getName())) return;
		if(e.getBlock().getType().equals(Material.COBBLESTONE) || e.getBlock().getType().equals(Material.STONE)) {
			brokenCobbleLocations.add(e.getBlock().getLocation());
		}
	}
	
	// Cancels the drop spawning at a block recorded by onBlockBreak
	@EventHandler
	public void onItemSpawn(ItemSpawnEvent e) {
		// Taking the block's location rounds the spawn position down, so a drop at x 10.5 matches
		// block x 10.
		if(brokenCobbleLocations.contains(e.getLocation().getBlock().getLocation())) {
			e.setCancelled(true);
			// Removes only one matching entry, so a block recorded twice keeps one record.
			brokenCobbleLocations.remove(e.getLocation().getBlock().getLocation());
		}
	}
	
    @Override
    public boolean onCommand(final CommandSender sender, final Command cmd, final String alias, final String[] args) {
    	// Console and other non-player senders get the PlayerOnly messages.
    	if(sender instanceof Player == false) {
    	    for(String PlayerOnly : this.getConfig().getStringList("Messages.PlayerOnly")) {
        	    sender.sendMessage(format(PlayerOnly));
    	    }
    		return false;
    	}
    	if(cmd.getName().equalsIgnoreCase("cobble")) {
    		if(!sender.hasPermission("slashcobble.use")) {
    			for(String NoPermission : this.getConfig().getStringList("Messages.NoPermission")) {
        			sender.sendMessage(format(NoPermission));   			}
        		return false;
    		}
    		// A listed player leaves the list and is told pickup is enabled; otherwise they join
    		// and are told it is disabled.
    		if(cobblePlayers.contains(sender.getName())) {
    			cobblePlayers.remove(sender.getName());
    			for(String PickupEnabled : this.getConfig().getStringList("Messages.PickupEnabled")) {
        			sender.sendMessage(format(PickupEnabled));
    			}
                return true;
    		} else {
                cobblePlayers.add(sender.getName());
                for(String PickupDisabled : this.getConfig().getStringList("Messages.PickupDisabled")) {
                sender.sendMessage(format(PickupDisabled));
                }
    		} return true;
    	}
    	if(cmd.getName().equalsIgnoreCase("cobblereload")) {
    		if(!sender.hasPermission("slashcobble.reload")) {
    			for(String NoPermission : this.getConfig().getStringList("Messages.NoPermission")) {
    				sender.sendMessage(format(NoPermission));  			}
        		return true;
    		}
    		// Recreates a deleted config before rereading, so later getConfig calls see the new
    		// messages.
    		saveDefaultConfig();
    		reloadConfig();
			for(String ReloadSuccessful : this.getConfig().getStringList("Messages.ReloadSuccessful")) {
    			sender.sendMessage(format(ReloadSuccessful));
			}
			return true;
    	}
    	return false;
    	
    	
    	
    }	
    	
    }
