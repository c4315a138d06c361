/*
 * Builds every item view as soon as the adapter is set, with no recycling. Each is measured at its
 * natural width within this view's height and placed edge to edge from x 0. Scrolling changes only
 * the view's scroll offset, kept between 0 and the point where the last child's right edge meets
 * this view's right edge. A touch whose overall travel stays under the touch slop counts as a tap.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays out one view per adapter item in a row, scrolls it with a horizontal drag, and hands a tap
 * on an item to the OnItemClickListener with that item's position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private float downX;
    private float lastX;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Old children are dropped first, so calling this again replaces the row; the scroll
        // returns to the start so an old offset cannot point past a shorter new row.
        this.adapter=adapter;
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            // addViewInLayout adds each child without a layout request of its own; the one
            // requestLayout after the loop covers them all.
            addViewInLayout(adapter.getView(i, null, this), i, generateDefaultLayoutParams(), true);
        }
        scrollTo(0, 0);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children may take any width but at most this view's measured height.
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.UNSPECIFIED, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: the last child ends at 800 and the view is 300 wide, so the scroll
                // range is 0 to 500; a row narrower than the view cannot scroll.
                int end = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight();
                int max = Math.max(0, end - getWidth());
                // Moving the finger left raises scrollX by the distance covered since the last
                // event.
                scrollTo((int) Math.min(max, Math.max(0, getScrollX() + lastX - event.getX())), 0);
                break;
            case MotionEvent.ACTION_UP:
                // Slop is measured from the down point, not along the path, so a drag that comes
                // back near its start also counts as a tap.
                if (Math.abs(event.getX() - downX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // Adding scrollX turns the touch x into child coordinates, which run from 0
                    // along the whole row.
                    float x = event.getX() + getScrollX();
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (x >= child.getLeft() && x < child.getRight()) {
                            performItemClick(child, i, adapter.getItemId(i));
                        }
                    }
                }
                break;
        }
        // Updated on every event so each move scrolls only by its own step.
        lastX = event.getX();
        return true;
    }
}
