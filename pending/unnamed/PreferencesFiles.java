package unnamed;

import android.content.Context;

import java.io.File;

public abstract class PreferencesFiles {

    // File that backs the preferences DataStore with the given name
    public static final File getProtoDataStoreFile(Context context, String name) {
        // The file name is the given name with ".preferences_pb" appended, so "settings" maps to
        // "settings.preferences_pb".
        return u9b.a(context, name + ".preferences_pb");
    }
}
