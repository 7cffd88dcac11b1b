// Loads the mod through the stand-in loader when the test session opens, before any test class is loaded, as Fabric's test support does.
package host;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class LoadMod implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Loader.load();
        } catch (Exception e) {
            // The listener method declares no checked exceptions, so load failures are rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
