/*
 * Produces a value chosen by id, computing it on each invoke. The values include default objects,
 * view model factories, state savers, modifiers and vector icons. For id 25 it builds disk cache
 * settings, sizing the cache from the total size of the volume that holds the cache directory.
 * Several ids return equal or identical values, and id 23 returns null.
 */
package app.ui.actions;

import app.initializers.DispatcherHolder;

import app.onboarding.OnboardingViewModel;

import app.login.ProfileViewModel;

import app.main2.MainViewModel;

import app.monitor.ScanViewModel;

import app.support.SupportViewModel;

import app.icons.AlienIcon;

import app.icons.LeaderboardIcon;

import app.media.ProfileSettingsViewModel;

import app.panel.PanelViewModel;

import app.ranking.RankingViewModel;

import app.styles.StyleDefaults;

import ui.theme.ThemeHolder;

import ui.theme.SurfaceDefaults;

import permissions.ui.PermissionViewModel;

import runtime.ProvidedLocal;

import imaging.ImageOptions;

import imaging.ImageLocals;

import imaging.ImageDefaults;

import android.os.StatFs;

import graphics.Graphics;

import java.io.File;

import filesystem.FileStore;

import filesystem.FileSystems;

import filesystem.FilePath;

import modifiers.ModifierLambda;

import modifiers.ModifierPresets;

import ui.EmptyModifier;

import ui.ModifierWrapping;

import shared.SharedKt;

import diskcache.DiskCacheSettings;

import scheduling.DefaultScheduler;

import scheduling.IoDispatcher;

import functions.ActionCallback;

// Returns the value selected by id.
public final class SwitchProvider implements ActionCallback {

    /**
     * Fixed at construction. Any id the switch does not match, including negative values and
     * values above 28, yields the gradient leaderboard icon.
     */
    public final int id;

    public SwitchProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // The base modifier that ids 12 to 17 build on.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        int i = this.id;
        // Id 25 skips the switch entirely and continues to the disk cache setup below.
        if (i != 25) {
            switch (i) {
                case 0:
                    return ActionDefaults.initial;
                case 1:
                    return OnboardingViewModel.factory;
                case 2:
                    return androidx.compose.foundation.layout.c_2.c(androidx.compose.animation.b_2.a(), 1.0f);
                case 3:
                    return Graphics.create();
                case 4:
                    return StyleDefaults.defaultStyle;
                case 5:
                    return PanelViewModel.factory;
                case 6:
                    return ProfileViewModel.factory;
                case 7:
                    return MainViewModel.stateSaver;
                case 8:
                    return ProfileSettingsViewModel.factory;
                case 9:
                    return PermissionViewModel.FACTORY;
                case 10:
                    return ScanViewModel.FACTORY;
                case 11:
                    // Returns the same saver as id 7.
                    return MainViewModel.stateSaver;
                case 12:
                    return ModifierPresets.primary(emptyModifier);
                case 13:
                    // A new ModifierLambda is created on each call.
                    return ModifierWrapping.wrap(emptyModifier, new ModifierLambda(3, 0));
                case 14:
                    return ModifierPresets.secondary(emptyModifier);
                case 15:
                    // Ids 15 to 17 repeat the calls made for ids 12 to 14.
                    return ModifierPresets.primary(emptyModifier);
                case 16:
                    return ModifierWrapping.wrap(emptyModifier, new ModifierLambda(3, 0));
                case 17:
                    return ModifierPresets.secondary(emptyModifier);
                case 18:
                    return androidx.compose.animation.b_2.a();
                case 19:
                    return SupportViewModel.viewModelFactory;
                case 20: {
                    // the local is only read so that its holder class gets initialized
                    ProvidedLocal imageLocal = ImageLocals.provided;
                    return ImageDefaults.defaultValue;
                }
                case 21:
                    return ImageOptions.defaultValue;
                case 22:
                    return new ThemeHolder();
                case 23: {
                    // the local is only read so that its holder class gets initialized
                    ProvidedLocal cardStyle = SurfaceDefaults.cardStyle;
                    // This id returns null, so callers that use it must handle a null value.
                    return null;
                }
                case 24:
                    return RankingViewModel.factory;
                case 26:
                    // Ids 26 and 28 use the same two color values, as do id 27 and the default.
                    // The plain and gradient variants of the two icons therefore share colors.
                    return AlienIcon.build("Alien", Graphics.color(4282927176L), Graphics.color(4284769380L));
                case 27:
                    return AlienIcon.build("GradientAlien", Graphics.color(4294921492L), Graphics.color(4294953539L));
                case 28:
                    return LeaderboardIcon.build("Leaderboard", Graphics.color(4282927176L), Graphics.color(4284769380L));
                default:
                    return LeaderboardIcon.build("GradientLeaderboard", Graphics.color(4294921492L), Graphics.color(4294953539L));
            }
        }
        FileStore fileSystem = FileSystems.system;
        DefaultScheduler dispatcher = DispatcherHolder.defaultDispatcher;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        FilePath cacheDir = FileSystems.baseDirectory.resolve("coil3_disk_cache");
        // The 10 MB fallback (10 × 1024 × 1024 bytes) is used if the directory or the volume
        // statistics cannot be read.
        long maxSize = 10485760L;
        try {
            File cacheDirFile = cacheDir.toFile();
            // The result of mkdir is ignored. StatFs needs an existing path, and if the directory
            // already exists, mkdir just returns false.
            cacheDirFile.mkdir();
            StatFs stat = new StatFs(cacheDirFile.getAbsolutePath());
            // This is the total size of the volume (block count times block size), not its free
            // space. For example, a 64 GB volume gives about 1.28 GB, which is clamped to 250 MB.
            // A 256 MB volume gives about 5 MB, which is raised to 10 MB.
            long available = stat.getBlockCountLong() * stat.getBlockSizeLong();
            // 2% of the volume, kept between 10 MB and 250 MB
            maxSize = SharedKt.clamp((long) (0.02d * available), 10485760L, 262144000L);
        } catch (Exception unused) {
        }
        // Any exception leaves maxSize at the fallback. The settings always use IoDispatcher and
        // the system file store.
        return new DiskCacheSettings(maxSize, ioDispatcher, fileSystem, cacheDir);
    }
}
