// Stand-in for QRefreshLayout's footer callbacks (not served on Maven Central): the states QRefreshLayout reports to its load view during a pull.
package com.zhangxq.refreshlayout;

/**
 * The states a load view is told about while the list is pulled up and while it loads.
 */
public interface Refresh {

    /**
     * Reports the current pull: dragDistance so far, distanceToLoad at which a release starts
     * loading, and maxDistance the pull can reach.
     */
    void setHeight(float dragDistance, float distanceToLoad, float maxDistance);

    /** Loading has started. */
    void setRefresh();

    /** The pull is shorter than the trigger distance; a release now does nothing. */
    void setPullToRefresh();

    /** The pull has passed the trigger distance; a release now starts loading. */
    void setReleaseToRefresh();
}
