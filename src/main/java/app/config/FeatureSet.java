/*
 * Declares four feature entries, each pairing a key with the value type it is read as, and passes
 * fetch-and-activate requests straight to the ConfigStore it was built with.
 */
package app.config;

import settings.ConfigStore;

public final class FeatureSet {
   public final ConfigEntry CheckVersion;
   public final ConfigStore config;
   public final ConfigEntry geolocation;
   public final ConfigEntry leaderboard;
   public final ConfigEntry scanning;

   public FeatureSet(ConfigStore configurationData) {
      this.config = configurationData;
      // The first argument is the key string, and it need not match the field name: leaderboard
      // uses LeaderboardAndroid and geolocation uses GeolocationGoogleAndroid. Two entries are
      // strings and two are booleans.
      this.scanning = new ConfigEntry("scanning", ValueType.STRING);
      this.CheckVersion = new ConfigEntry("CheckVersion", ValueType.STRING);
      this.leaderboard = new ConfigEntry("LeaderboardAndroid", ValueType.BOOLEAN);
      this.geolocation = new ConfigEntry("GeolocationGoogleAndroid", ValueType.BOOLEAN);
   }

   /** Fetches the remote values and runs onComplete once they are active. */
   public final void fetchAndActivate(kotlin.jvm.functions.Function0<kotlin.Unit> onComplete) {
      config.fetchAndActivate(onComplete);
   }
}
