/*
 * Paints the activity's text with one of three shaders from a factory built for the text view's
 * current size. Each click rebuilds the factory and may pick a different shader.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.graphics.Point;
import android.view.View;

class ShaderApplyClickListener implements View.OnClickListener {

    final bikephotoeditor_EditImageActivity.TextToolCallbacks holder;

    ShaderApplyClickListener(bikephotoeditor_EditImageActivity.TextToolCallbacks holder) {
        this.holder=holder;
    }

    @Override
    public void onClick(View view) {
        // Width and height come from the last layout, so they are zero if the view has not been
        // measured yet; the factory is built with whatever size is read here.
        holder.activity.textWidth = holder.activity.textView.getWidth();
        holder.activity.textHeight = holder.activity.textView.getHeight();
        holder.activity.shaderFactory = new editortools.ShaderFactory(holder.context, new Point(holder.activity.textWidth, holder.activity.textHeight));
        // picks one of three shaders at random
        int i = holder.activity.random.nextInt(3);
        if (i == 0) {
            holder.activity.textShader = holder.activity.shaderFactory.createFirstShader();
        } else if (i == 1) {
            holder.activity.textShader = holder.activity.shaderFactory.createSecondShader();
        } else {
            holder.activity.textShader = holder.activity.shaderFactory.createThirdShader();
        }
        holder.activity.textView.setText(holder.activity.enteredText);
        // The view is switched to a software layer before the shader is set, and the stored
        // entered text is assigned again so it is shown with the new paint.
        holder.activity.textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        holder.activity.textView.getPaint().setShader(holder.activity.textShader);
    }
}
