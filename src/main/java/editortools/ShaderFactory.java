/*
 * Builds three linear gradients whose end points come from the Point given at construction, so
 * each shader spans only text of that size.
 */
package editortools;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;

/**
 * Three gradients across a text of the given size, for the text tool.
 */
public class ShaderFactory {

    private final Point size;

    public ShaderFactory(Context context, Point size) {
        this.size=size;
    }

    public Shader createFirstShader() {
        // Positions are null, so the three colours sit evenly at the start, middle and end of the
        // width; CLAMP keeps the end colours beyond it.
        return new LinearGradient(0, 0, size.x, 0, new int[]{0xFFE53935, 0xFFFDD835, 0xFF43A047}, null, Shader.TileMode.CLAMP);
    }

    public Shader createSecondShader() {
        return new LinearGradient(0, 0, 0, size.y, 0xFF1E88E5, 0xFF8E24AA, Shader.TileMode.CLAMP);
    }

    public Shader createThirdShader() {
        // The gradient runs diagonally to (size.x, size.y); MIRROR repeats it reversed past that
        // corner.
        return new LinearGradient(0, 0, size.x, size.y, new int[]{0xFFFF6F00, 0xFFD81B60, 0xFF00ACC1}, null, Shader.TileMode.MIRROR);
    }
}
