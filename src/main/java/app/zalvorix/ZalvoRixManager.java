/*
 * Keeps an ordered stack of entries and a list of update listeners. When addDataList or removeData
 * change the stack, every listener is notified on the main thread. The first registered listener
 * triggers a one-time setup of the view: it is hidden, given a new marker listener and a
 * ManagerCallback, and isListening is set. Unregistering the last listener clears isListening and
 * unsubscribes from the MQTT client. A message of type zalvorix_updated refreshes the view.
 */
package app.zalvorix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.zalvorix.ZalvoRixData;

import app.resources2.DimenRes;
import d.b.b.b.mqtt.MqttClientHolder;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import com.zomato.mqtt.request.MessageListener;
import app.ui.util.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Process-wide singleton that holds the zalvorix entries and the registered listeners that are
 * notified of changes.
 */
public class ZalvoRixManager implements MessageListener {
    public static final Float DEFAULT_ELEVATION = 20.0f;
    /** Blur radius of the bar's background (ZalvoRixActions); the value no caller gives, taken as the app's other blurs' smaller one. */
    public static final float blurRadius = 12f;
    public static final ZalvoRixManager INSTANCE = new ZalvoRixManager();
    /**
     * Kept in registration order. getCurrentActivity reads from this list.
     */
    public ArrayList<ZalvoRixUpdateListener> activities = new ArrayList<>();
    public Refreshable zalvoRixView;
    /**
     * Bound to the main looper, so listener updates run on the UI thread whatever thread changed
     * the data.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public ZalvoRixView listener;
    public Context context;
    public int maxItems;
    /**
     * push puts an entry at the end. insertAtBottom puts it at index 0.
     */
    public Stack<ZalvoRixData> stack = new Stack<>();
    public boolean isListening = false;
    public boolean isPaused = false;

    /**
     * A listener already in the list is ignored. The view setup runs only when this is the first
     * listener and isListening is false. Any later registration just adds to the list.
     */
    public void registerActivity(ZalvoRixUpdateListener updateListener) {
        if (this.activities == null) {
            this.activities = new ArrayList<>();
        }
        if (this.activities.contains(updateListener)) {
            return;
        }
        this.activities.add(updateListener);
        if (this.activities.size() != 1 || this.isListening) {
            return;
        }
        ZalvoRixView zalvoRixView = this.listener;
        if (zalvoRixView != null) {
            zalvoRixView.hide();
        }

        // Each call adds another marker listener to the view.
        refreshView();
        ZalvoRixView zalvoRixView2 = this.listener;
        if (zalvoRixView2 != null) {
            zalvoRixView2.setCallback(new ManagerCallback(this));
        }

        this.isListening = true;
    }

    /**
     * Returns a new list holding the stack's entries, so changing the list doesn't change the
     * stack.
     */
    public ArrayList<ZalvoRixData> getZalvoRixDataList() {
        ArrayList<ZalvoRixData> arrayList = new ArrayList<>();
        arrayList.addAll(this.stack);
        return arrayList;
    }

    public int getZalvoRixHeight() {
        return ResourceUtils.getDimensionPixelOffset2(DimenRes.zalvorix_height);
    }

    public void refreshView() {
        ZalvoRixView zalvoRixView = this.listener;
        if (zalvoRixView != null) {
            zalvoRixView.addListener(new ZalvoRixActions.ZalvoRixMarkerTwo() {});
        }
    }

    public Activity getCurrentActivity() {
        ArrayList<ZalvoRixUpdateListener> arrayList = this.activities;
        // Returns null when no listener is registered.
        if (arrayList == null || arrayList.size() <= 0) {
            return null;
        }

        // The chosen listener is cast to Activity, so a listener used here must be an Activity, or
        // a ClassCastException is thrown.
        return (Activity) CommonUtils.getOffsetFromEnd(this.activities, -1);
    }

    public final void notifyActivities() {
        if (ListUtils.isNullOrEmpty(this.activities)) {
            return;
        }

        // Posting moves the loop onto the main thread. An exception from one listener is logged
        // and ends the loop, so the remaining listeners are not updated.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Iterator it = ZalvoRixManager.this.activities.iterator();
                    while (it.hasNext()) {
                        ZalvoRixUpdateListener zalvoRixUpdateListener = (ZalvoRixUpdateListener) it.next();
                        if (zalvoRixUpdateListener != null) {
                            zalvoRixUpdateListener.onUpdate();
                        }
                    }
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            }
        });
    }

    public void removeData(ZalvoRixData zalvoRixData) {
        // Entries are matched with equals. Listeners are notified only when an entry was actually
        // removed.
        if (this.stack.contains(zalvoRixData)) {
            this.stack.remove(zalvoRixData);
            notifyActivities();
        }
    }

    public void addData(ZalvoRixData zalvoRixData, boolean insertAtBottom) {
        ArrayList<ZalvoRixData> arrayList = new ArrayList<>(1);
        arrayList.add(zalvoRixData);
        addDataList(arrayList, insertAtBottom);
    }

    public void addDataList(List<ZalvoRixData> list, boolean insertAtBottom) {
        if (this.stack == null) {
            this.stack = new Stack<>();
        }
        // A null or empty list changes nothing and sends no notification.
        if (ListUtils.isNullOrEmpty(list)) {
            return;
        }
        for (ZalvoRixData zalvoRixData : list) {
            // Entries with no id are skipped.
            if (zalvoRixData == null || TextUtils.isEmpty(zalvoRixData.getId())) {
                continue;
            }
            // An entry with the same id is replaced.
            int existingIndex = -1;
            boolean found = false;
            // The scan keeps the index of the last entry with the same id, and only that one is
            // removed.
            for (ZalvoRixData zalvoRixData2 : this.stack) {
                if (zalvoRixData.getId().equals(zalvoRixData2.getId())) {
                    existingIndex = this.stack.indexOf(zalvoRixData2);
                    found = true;
                }
            }
            if (found) {
                this.stack.remove(existingIndex);
            }
            // The recorded position is the stack size after the old entry is removed. For example,
            // 3 entries including one with the same id become 2, so the new entry gets 2, even
            // when it is then inserted at index 0.
            zalvoRixData.setItemPositionInStack(this.stack.size());
            if (insertAtBottom) {
                this.stack.add(0, zalvoRixData);
            } else {
                this.stack.push(zalvoRixData);
            }
        }
        // Listeners are notified whenever the stack is not empty, even if every given entry was
        // skipped.
        Stack<ZalvoRixData> stack = this.stack;
        if (stack == null || stack.isEmpty()) {
            return;
        }
        notifyActivities();
    }

    public void unregisterActivity(ZalvoRixUpdateListener zalvoRixUpdateListener) {
        ArrayList<ZalvoRixUpdateListener> arrayList = this.activities;
        if (arrayList != null && !arrayList.isEmpty()) {
            this.activities.remove(zalvoRixUpdateListener);
        }

        // When the list becomes empty, listening stops and this manager unsubscribes from the MQTT
        // client built for the stored context.
        if (this.activities.size() == 0) {
            this.isListening = false;
            MqttClientHolder.getInstance(this.context).unsubscribe2(this);
        }
    }

    /**
     * Removes every entry of the given type and returns whether any was removed. Unlike
     * removeData, it does not notify listeners.
     */
    public final boolean removeDataByType(int type) {
        Iterator<ZalvoRixData> iterator = this.stack.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            ZalvoRixData zalvoRixData = iterator.next();
            if (zalvoRixData != null && zalvoRixData.getType() == type) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public void onMessageReceived(String messageType, String payload) {
        // The type is matched ignoring case. Any other message type is ignored.
        if ("zalvorix_updated".equalsIgnoreCase(messageType)) {
            refreshView();
        }
    }
}
