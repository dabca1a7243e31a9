// Stand-in for libGDX's ShaderProgram: keeps its sources and the uniforms they declare; compiles nothing.
package com.badlogic.gdx.graphics.glutils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.badlogic.gdx.utils.Disposable;

public class ShaderProgram implements Disposable {
    private static final Pattern UNIFORM = Pattern.compile("uniform\\s+\\w+\\s+\\w+\\s+(\\w+)\\s*;|uniform\\s+\\w+\\s+(\\w+)\\s*;");
    public final String vertexShaderSource;
    public final String fragmentShaderSource;
    private final Map<String, Integer> uniforms = new LinkedHashMap<>();
    public boolean bound;
    public boolean disposed;

    public ShaderProgram(String vertexShader, String fragmentShader) {
        vertexShaderSource = vertexShader;
        fragmentShaderSource = fragmentShader;
        for (String source : new String[]{vertexShader, fragmentShader}) {
            Matcher m = UNIFORM.matcher(source);
            while (m.find()) uniforms.putIfAbsent(m.group(1) != null ? m.group(1) : m.group(2), uniforms.size());
        }
    }

    /** begin(): binds the program, as bind() does. */
    public void begin() {
        bind();
    }

    /** bind() */
    public void bind() {
        if (disposed) throw new IllegalStateException("ShaderProgram was disposed");
        bound = true;
    }

    /** fetchUniformLocation(name): the uniform's location, -1 for one the sources don't declare. */
    public int fetchUniformLocation(String name) {
        // Locations are declaration-order indices and an undeclared name gives -1; libGDX asks GL,
        // which drops unused uniforms, and with pedantic on throws for a missing one.
        Integer location = uniforms.get(name);
        return location == null ? -1 : location;
    }

    /** dispose */
    @Override
    public void dispose() {
        disposed = true;
        bound = false;
    }
}
