// Stand-in for libGDX's FileHandle (internal/classpath): a path read from the class path (src/main/assets is on it).
package com.badlogic.gdx.files;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.jar.JarEntry;

public class FileHandle {
    protected final String path;

    public FileHandle(String path) {
        // Paths are normalized here, so a/./b/../c becomes a/c and a leading .. is dropped; libGDX
        // keeps the path as given.
        this.path = normalize(path);
    }

    static String normalize(String path) {
        Deque<String> parts = new ArrayDeque<>();
        for (String part : path.replace('\\', '/').split("/")) {
            if (part.isEmpty() || part.equals(".")) continue;
            if (part.equals("..")) {
                if (!parts.isEmpty()) parts.removeLast();
            } else {
                parts.addLast(part);
            }
        }
        return String.join("/", parts);
    }

    private URL url() {
        if (path.isEmpty()) return null;
        ClassLoader loader = FileHandle.class.getClassLoader();
        // Resolved only on the class path; libGDX's internal handles on Android read the APK's
        // assets through AssetManager.
        return loader != null ? loader.getResource(path) : ClassLoader.getSystemResource(path);
    }

    /** exists: true only for a file (not a folder) found on the class path. */
    public boolean exists() {
        URL url = url();
        if (url == null) return false;
        try {
            if ("file".equals(url.getProtocol())) return new File(url.toURI()).isFile();
            URLConnection connection = url.openConnection();
            if (connection instanceof JarURLConnection) {
                JarEntry entry = ((JarURLConnection) connection).getJarEntry();
                return entry != null && !entry.isDirectory();
            }
            connection.getInputStream().close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public InputStream read() {
        URL url = url();
        try {
            if (url != null && exists()) return url.openStream();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path + " (Internal)", e);
        }
        // Plain RuntimeException here, where libGDX throws GdxRuntimeException.
        throw new RuntimeException("File not found: " + path + " (Internal)");
    }

    public byte[] readBytes() {
        try (InputStream in = read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Error reading file: " + path + " (Internal)", e);
        }
    }

    public String readString() {
        return readString(null);
    }

    public String readString(String charset) {
        return new String(readBytes(), charset == null ? StandardCharsets.UTF_8 : Charset.forName(charset));
    }

    @Override
    public String toString() {
        return path;
    }
}
