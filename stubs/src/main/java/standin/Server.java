// Stand-in server: it keeps the plug-in's listeners and tasks.
package standin;

import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

public class Server {
	static final List<Listener> listeners = new ArrayList<>();
	static final Map<Runnable, Long> tasks = new HashMap<>();
	static long tick;
	public static final PluginManager plugins = (listener, plugin) -> listeners.add(listener);
	public static final BukkitScheduler scheduler = (plugin, task, delay) -> {
		Objects.requireNonNull(plugin);
		tasks.put(task, tick + delay);
		return tasks.size();
	};
}
