package cn.rallera.cplibrary.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * The app's open activities, oldest first.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final LinkedList<Activity> activities = new LinkedList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** The live list: changes to it change the stack. */
    public LinkedList<Activity> getActivityList() {
        return activities;
    }

    /** Finishes and removes every stacked activity of the given class. */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a.getClass().equals(cls)) {
                a.finish();
                it.remove();
            }
        }
    }

    public void finishAll() {
        for (Activity a : activities) {
            a.finish();
        }
        activities.clear();
    }

    /** Called when an activity resumes: drops the ones that have finished meanwhile. */
    public void notifyResumed() {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
    }
}
