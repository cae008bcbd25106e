package com.priberia.calendarweather;

import java.io.File;
import java.nio.file.Files;

/** Test helper: runs the backend replacement stubs/backend/Backend.java on a free local port. */
final class BackendServer {
    private BackendServer() {}

    /** Starts it on dataDir and points the app's base URLs (pd.api.base, pd.photo.base) at it. */
    static Process start(File dataDir) throws Exception {
        File log = new File(dataDir, "server.log");
        String java = System.getProperty("java.home") + "/bin/java";
        Process backend = new ProcessBuilder(java, "stubs/backend/Backend.java", "0", dataDir.getPath())
                .redirectErrorStream(true).redirectOutput(log).start();
        long end = System.currentTimeMillis() + 20000;
        String base = null;
        while (base == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            for (String line : Files.readAllLines(log.toPath())) {
                int at = line.indexOf("http://localhost:");
                if (line.startsWith("Backend on") && at > 0) base = line.substring(at, line.indexOf(' ', at));
            }
        }
        if (base == null) throw new AssertionError("backend did not start: " + Files.readString(log.toPath()));
        System.setProperty("pd.api.base", base);
        System.setProperty("pd.photo.base", base.replace("pd/api_v1/", "astrologers/"));
        return backend;
    }
}
