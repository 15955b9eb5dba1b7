package ads;

/** What the screen hears about a rewarded ad: the reward, or that the ad could not be had. */
public interface RewardedListener {
    void onRewardEarned();

    /**
     * Called when the rewarded ad fails to load, not when the user asks.
     */
    void onRewardRequested();
}
