/*
 * Runs RecyclerView item animations in two stages: animate* calls record a Job per holder in
 * pending, and runPendingAnimations starts them and moves each to running. The end listener of
 * each animation removes its Job from running, resets the view and dispatches the finish; when
 * both lists are empty it reports that all animations finished. endAnimation and endAnimations cut
 * jobs short through the same finish method. The running.remove check keeps a Job from being
 * finished twice. Translation for moves and changes is handled here; other properties come from
 * the subclass hooks.
 */
package com.prirezo.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator whose look is given by subclasses. This class queues the add, remove, move and
 * change requests, runs them when the RecyclerView asks, moves rows by translation and reports
 * every start and end; subclasses prepare the views (prepare*), add their own properties to each
 * animation (setup*Animation) and put the views back in their resting state (resetAfter*).
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    /**
     * Gives the view its starting state for an add; it applies at once while the job waits in
     * pending.
     */
    public abstract void prepareAdd(RecyclerView.ViewHolder holder);

    /**
     * Called from finish after the add ends or is cut short; it must leave the view as a normal
     * row.
     */
    public abstract void resetAfterAdd(RecyclerView.ViewHolder holder);

    /**
     * Called when a remove ends or is cut short; it restores whatever setupRemoveAnimation
     * changed, since the holder may be reused.
     */
    public abstract void resetAfterRemove(RecyclerView.ViewHolder holder);

    /**
     * Runs after the new holder has been translated to the old place, so it only sets the other
     * starting properties.
     */
    public abstract void prepareChangeNew(RecyclerView.ViewHolder holder);

    public abstract void resetAfterChangeOld(RecyclerView.ViewHolder holder);

    public abstract void resetAfterChangeNew(RecyclerView.ViewHolder holder);

    /**
     * Receives an animator that already has the add duration; it adds target properties only,
     * because start sets the listener and starts it.
     */
    public abstract void setupAddAnimation(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animation);

    public abstract void setupRemoveAnimation(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animation);

    /**
     * The animator already translates to the change offset stored in the job; this adds fading or
     * other properties.
     */
    public abstract void setupChangeOldAnimation(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animation);

    public abstract void setupChangeNewAnimation(RecyclerView.ViewHolder holder, ViewPropertyAnimatorCompat animation);

    /**
     * Job types; start, dispatchStarting and finish switch on them, and CHANGE_NEW is handled as
     * their default branch.
     */
    private static final int ADD = 0, REMOVE = 1, MOVE = 2, CHANGE_OLD = 3, CHANGE_NEW = 4;

    /** One queued or running animation of one holder. */
    private static final class Job {
        final RecyclerView.ViewHolder holder;
        final int type;
        /**
         * The translation the view ends at; only CHANGE_OLD reads it, while other types animate to
         * 0 or leave translation alone.
         */
        final float targetX;
        final float targetY;

        Job(RecyclerView.ViewHolder holder, int type, float targetX, float targetY) {
            this.holder = holder;
            this.type = type;
            this.targetX = targetX;
            this.targetY = targetY;
        }
    }

    /**
     * Jobs recorded since the last runPendingAnimations; their views already carry their starting
     * translation.
     */
    private final List<Job> pending = new ArrayList<>();
    /**
     * Jobs whose animation has started and not yet finished.
     */
    private final List<Job> running = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Finishes any earlier job of this holder first, so an old animation does not keep driving
        // the view.
        endAnimation(holder);
        pending.add(new Job(holder, REMOVE, 0, 0));
        // Returning true tells RecyclerView to call runPendingAnimations later.
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        prepareAdd(holder);
        pending.add(new Job(holder, ADD, 0, 0));
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adds the current translation, so a row caught mid-move starts from where it is drawn.
        float startX = fromX + view.getTranslationX();
        float startY = fromY + view.getTranslationY();
        endAnimation(holder);
        // Example: fromY 100 with translationY 20 and toY 300 gives startY 120 and deltaY 180, so
        // the row is set to -180 and slides to 0.
        float deltaX = toX - startX;
        float deltaY = toY - startY;
        // With no distance, the move is reported finished at once, and false tells RecyclerView
        // that nothing is pending.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The row is drawn at its old place and slides to its new one.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pending.add(new Job(holder, MOVE, 0, 0));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        // The same holder means the row was rebound in place, so it is handled as a move of one
        // view.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // Read before endAnimation, whose finish resets translation to 0; the values are put back
        // just below.
        float prevX = oldHolder.itemView.getTranslationX();
        float prevY = oldHolder.itemView.getTranslationY();
        endAnimation(oldHolder);
        // Example: fromX 0, toX 50 and prevX 10 give deltaX 40. The new view starts at -40, drawn
        // at 10 like the old one, and slides to 0 while the old view moves to translation 50.
        float deltaX = toX - fromX - prevX;
        float deltaY = toY - fromY - prevY;
        oldHolder.itemView.setTranslationX(prevX);
        oldHolder.itemView.setTranslationY(prevY);
        // The old view ends at the full distance from its layout place, which is the new view's
        // resting spot.
        pending.add(new Job(oldHolder, CHANGE_OLD, toX - fromX, toY - fromY));
        // newHolder may be null; then only the old view animates.
        if (newHolder != null) {
            endAnimation(newHolder);
            newHolder.itemView.setTranslationX(-deltaX);
            newHolder.itemView.setTranslationY(-deltaY);
            prepareChangeNew(newHolder);
            pending.add(new Job(newHolder, CHANGE_NEW, 0, 0));
        }
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // Copies the list and empties pending first, so the loop works on a fixed list and a later
        // call does not start these jobs again.
        List<Job> jobs = new ArrayList<>(pending);
        pending.clear();
        for (Job job : jobs) {
            start(job);
        }
    }

    private void start(Job job) {
        View view = job.holder.itemView;
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        switch (job.type) {
            case ADD:
                // The duration is set before the hook, so a subclass can still override it.
                animation.setDuration(getAddDuration());
                setupAddAnimation(job.holder, animation);
                break;
            case REMOVE:
                animation.setDuration(getRemoveDuration());
                setupRemoveAnimation(job.holder, animation);
                break;
            case MOVE:
                // Moves need no hook: translation returns from the offset set in animateMove to 0.
                animation.setDuration(getMoveDuration()).translationX(0).translationY(0);
                break;
            case CHANGE_OLD:
                animation.setDuration(getChangeDuration()).translationX(job.targetX).translationY(job.targetY);
                setupChangeOldAnimation(job.holder, animation);
                break;
            default:
                animation.setDuration(getChangeDuration()).translationX(0).translationY(0);
                setupChangeNewAnimation(job.holder, animation);
                break;
        }
        // Added before start so that onAnimationEnd can find and remove it.
        running.add(job);
        animation.setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View v) {
                dispatchStarting(job);
            }

            @Override
            public void onAnimationEnd(View v) {
                // Cleared so that the view's next animation does not call back into this job.
                animation.setListener(null);
                // remove returns false when endJobs has already taken and finished the job; then
                // nothing is dispatched a second time.
                if (running.remove(job)) {
                    finish(job);
                }
                // Called in both cases, so the all-finished report goes out as soon as both lists
                // are empty.
                dispatchFinishedWhenDone();
            }

            // Cleanup happens in onAnimationEnd or in endJobs.
            @Override
            public void onAnimationCancel(View v) {
            }
        }).start();
    }

    private void dispatchStarting(Job job) {
        switch (job.type) {
            case ADD:
                dispatchAddStarting(job.holder);
                break;
            case REMOVE:
                dispatchRemoveStarting(job.holder);
                break;
            case MOVE:
                dispatchMoveStarting(job.holder);
                break;
            default:
                // true for the outgoing view, false for the incoming one.
                dispatchChangeStarting(job.holder, job.type == CHANGE_OLD);
                break;
        }
    }

    /** Puts the view back at rest and reports the end of the job. */
    private void finish(Job job) {
        View view = job.holder.itemView;
        switch (job.type) {
            case ADD:
                resetAfterAdd(job.holder);
                dispatchAddFinished(job.holder);
                break;
            case REMOVE:
                resetAfterRemove(job.holder);
                dispatchRemoveFinished(job.holder);
                break;
            case MOVE:
                // Resetting here matters when a job is cut short, because the view may still be
                // offset.
                view.setTranslationX(0);
                view.setTranslationY(0);
                dispatchMoveFinished(job.holder);
                break;
            case CHANGE_OLD:
                view.setTranslationX(0);
                view.setTranslationY(0);
                resetAfterChangeOld(job.holder);
                dispatchChangeFinished(job.holder, true);
                break;
            default:
                view.setTranslationX(0);
                view.setTranslationY(0);
                resetAfterChangeNew(job.holder);
                dispatchChangeFinished(job.holder, false);
                break;
        }
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder holder) {
        // Cancels the view's animator first; endJobs then removes and finishes any jobs still
        // listed.
        ViewCompat.animate(holder.itemView).cancel();
        endJobs(holder);
        dispatchFinishedWhenDone();
    }

    private void endJobs(RecyclerView.ViewHolder holder) {
        // Walks pending and then running backwards, so removals do not shift unread indexes; a
        // null holder selects every job.
        for (List<Job> list : new List[]{pending, running}) {
            for (int i = list.size() - 1; i >= 0; i--) {
                Job job = list.get(i);
                if (holder == null || job.holder == holder) {
                    list.remove(i);
                    // The listener is cleared before cancel so that onAnimationEnd cannot finish
                    // the job a second time.
                    ViewCompat.animate(job.holder.itemView).setListener(null).cancel();
                    finish(job);
                }
            }
        }
    }

    @Override
    public boolean isRunning() {
        // Pending jobs count too, so RecyclerView waits for animations that are recorded but not
        // yet started.
        return !pending.isEmpty() || !running.isEmpty();
    }

    @Override
    public void endAnimations() {
        // Finishes every job, then reports all done directly instead of going through
        // dispatchFinishedWhenDone.
        endJobs(null);
        dispatchAnimationsFinished();
    }

    private void dispatchFinishedWhenDone() {
        // Sends the all-finished signal only after the last pending or running job is gone.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
