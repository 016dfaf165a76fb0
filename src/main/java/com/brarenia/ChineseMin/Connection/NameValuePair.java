package com.brarenia.ChineseMin.Connection;

/**
 * A name/value pair.
 */
public interface NameValuePair {

    /*
     * Gets the name.
     */
    String getName();

    /*
     * Gets the value.
     */
    String getValue();
}
