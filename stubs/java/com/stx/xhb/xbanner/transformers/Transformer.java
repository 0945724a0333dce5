// Stand-in for XBanner's Transformer enum (not served on Maven Central): the page-change effects an XBanner can use.
package com.stx.xhb.xbanner.transformers;

/**
 * Page-change effects. Default slides the pages with no extra effect.
 */
public enum Transformer {
    /**
     * Only Default here; XBanner's enum lists more effects.
     */
    Default
}
