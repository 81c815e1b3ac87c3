package com.solrera.y2study;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves a test's Firestore data: writes the JSON (single quotes allowed) to a file and names it
 * in firestore.data.
 */
public final class TestData {
    public static void serve(String json) throws IOException {
        File file = File.createTempFile("firestore", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.data", file.getPath());
    }
}
