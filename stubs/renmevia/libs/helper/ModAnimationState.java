// Replacement of the maker's library (renmevia.libs): an animation's started state and start tick.
package renmevia.libs.helper;

public class ModAnimationState {
    private int startTick = -1;

    public void start(int tick) {
        startTick = tick;
    }

    public void stop() {
        startTick = -1;
    }

    public boolean isStarted() {
        return startTick >= 0;
    }

    /** Milliseconds since the start at the given age in ticks (0 when not started). */
    public long getTimeInMillis(float ageInTicks) {
        return isStarted() ? (long) ((ageInTicks - startTick) * 50.0F) : 0L;
    }
}
