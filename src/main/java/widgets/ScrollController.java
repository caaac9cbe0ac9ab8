package widgets;

import android.os.Handler;
import android.widget.OverScroller;

/** A fling scroller of a bundled library as androidx.activity.d_2 reaches it: its scroller and the handler of its steps. */
public class ScrollController {
    public OverScroller scroller;
    public Handler handler;
}
