// Stand-in for libpag (org.libpag), served but unable to load its native renderer on a desktop
// JVM: a PAG file is read from the assets as bytes; it is not decoded.
package org.libpag;

import android.content.res.AssetManager;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    /** How long the stand-in plays one file, in milliseconds. */
    static final long DURATION_MS = 1500;
    final byte[] data;

    private PAGFile(byte[] data) {
        this.data = data;
    }

    /** Returns null when the asset cannot be read, as the library does. */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new PAGFile(out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }

    public long duration() {
        return DURATION_MS * 1000;
    }
}
