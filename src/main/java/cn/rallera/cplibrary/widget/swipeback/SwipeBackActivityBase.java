package cn.rallera.cplibrary.widget.swipeback;

/**
 * An activity that can be swiped away.
 */
public interface SwipeBackActivityBase {
    SwipeBackLayout getSwipeBackLayout();
}
