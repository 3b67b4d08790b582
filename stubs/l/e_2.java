package l;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okio.ByteString;

/**
 * Stand-in for the HTTP layer's settings (not served): h(dir, maxBytes, mode) turns on the
 * response cache, j(keys) names the form fields left out of the cache key.
 */
public final class e_2 {

    private static File cacheDir;
    private static long maxBytes;
    private static l.f.b.b cacheMode;
    private static final Set<String> excludedKeys = new HashSet<>();

    public static void h(File dir, long max, l.f.b.b mode) {
        cacheDir = dir;
        maxBytes = max;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    public static String cacheKey(String url, Map<String, String> fields) {
        Map<String, String> kept = new TreeMap<>(fields);
        kept.keySet().removeAll(excludedKeys);
        return ByteString.encodeUtf8(url + kept).md5().hex();
    }

    /** Keeps a reply; the oldest replies go once the folder holds more than maxBytes. */
    public static synchronized void write(String key, String body) {
        if (cacheDir == null || (!cacheDir.isDirectory() && !cacheDir.mkdirs())) {
            return;
        }
        try {
            Files.write(new File(cacheDir, key).toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long total = 0;
        for (File file : files) {
            total += file.length();
            if (total > maxBytes) {
                file.delete();
            }
        }
    }

    /** The kept reply for a failed request, or null. */
    public static synchronized String readOnFailure(String key) throws IOException {
        if (cacheMode != l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE || cacheDir == null) {
            return null;
        }
        File file = new File(cacheDir, key);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }
}
