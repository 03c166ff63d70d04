/*
 * Tracks posted runnables in a doubly linked list that starts at a sentinel node, with every node
 * sharing the scheduler's one lock. post puts a new node right after the sentinel and returns its
 * PostedTask token. remove searches from the sentinel for the first node holding the same runnable
 * object, unlinks it and removes that token's callbacks from the handler. A token holds its
 * runnable and node only weakly, while the list holds the runnable strongly until its node is
 * unlinked; running the token unlinks its node first and then runs the runnable.
 */
package app.handler;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RunnableScheduler {
    public final MainHandler handler;
    public Lock lock;
    /**
     * List head that carries no runnable, so its next is the most recently posted node.
     */
    @VisibleForTesting
    public final ListNode sentinel;

    public RunnableScheduler() {
        this.lock = new ReentrantLock();
        this.sentinel = new ListNode(this.lock, null);
        this.handler = new MainHandler();
    }

    public final void remove(Runnable runnable) {
        ListNode head = this.sentinel;
        head.lock.lock();

        ListNode curr;
        PostedTask unlinked;
        try {
            curr = head.next;

            while (true) {
                if (curr == null) {
                    unlinked = null;
                    break;
                }

                // Compares by identity, and since new nodes go to the front, a runnable posted
                // twice loses only its latest node per call.
                if (curr.runnable == runnable) {
                    // unlink takes the same lock again while it is already held here, which works
                    // because the lock is a ReentrantLock.
                    unlinked = curr.unlink();
                    break;
                }

                curr = curr.next;
            }
        } finally {
            head.lock.unlock();
        }

        // Callbacks are removed after the lock is released, and removeCallbacks matches the token
        // object, not the original runnable.
        if (unlinked != null) {
            this.handler.removeCallbacks(unlinked);
        }

    }

    public final PostedTask post(@NonNull Runnable runnable) {
        Objects.requireNonNull(runnable, "Runnable can't be null");
        ListNode node = new ListNode(this.lock, runnable);
        ListNode head = this.sentinel;
        head.lock.lock();

        try {

            ListNode oldHead = head.next;
            if (oldHead != null) {
                oldHead.prev = node;
            }


            node.next = oldHead;
            head.next = node;
            node.prev = head;
        } finally {
            head.lock.unlock();
        }

        return node.token;
    }


    public static class ListNode {
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final RunnableScheduler.PostedTask token;
        @Nullable
        public ListNode prev;
        @Nullable
        public ListNode next;
        @NonNull
        public Lock lock;

        public ListNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // Weak references keep the token from holding the node or runnable alive on its own.
            this.token = new PostedTask(new WeakReference(runnable), new WeakReference(this));
        }

        public RunnableScheduler.PostedTask unlink() {
            this.lock.lock();

            try {
                if (this.prev != null) {
                    this.prev.next = this.next;
                }

                if (this.next != null) {
                    this.next.prev = this.prev;
                }

                // Clearing both links makes a second unlink, from remove or from the token
                // running, leave the neighbours untouched.
                this.prev = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }

            return this.token;
        }
    }

    public static class PostedTask implements Runnable {
        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<ListNode> nodeRef;

        public PostedTask(WeakReference<Runnable> runnableRef, WeakReference<ListNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable r = this.runnableRef.get();
            ListNode node = this.nodeRef.get();
            // The node may already be collected once it is unlinked and no longer referenced; then
            // there is nothing to unlink.
            if (node != null) {
                node.unlink();
            }

            if (r != null) {
                r.run();
            }

        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * scheduler.
     */
    public static class MainHandler extends Handler {
        public MainHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

        }


    }
}
