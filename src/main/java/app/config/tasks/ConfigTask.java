/*
 * Defers one ConfigManager.a call to whoever runs it. The constructor's argument order picks the
 * overload: (t_2, Map) sets mode 0 and calls a(config, params), while (Map, t_2) sets mode 1 and
 * calls a(params, config).
 */
package app.config.tasks;

import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.downloader.t_2;

import java.util.Map;

public final class ConfigTask implements Runnable {

  public final int switching_field;
  public final t_2 config;
  public final Map params;

  public ConfigTask(t_2 config, Map map) {
    this.switching_field = 0;
    this.config = config;
    this.params = map;
  }

  public ConfigTask(Map map, t_2 config) {
    this.switching_field = 1;
    this.params = map;
    this.config = config;
  }

  @Override
  public void run() {
    switch (this.switching_field) {
      case 0:
        ConfigManager.a(this.config, this.params);
        return;
      default:
        ConfigManager.a(this.params, this.config);
        return;
    }
  }

}
