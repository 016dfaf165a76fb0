package com.brarenia.ChineseMin.adapters;

/**
 * Only declared as a field type in DishDetail, which draws a dish's variations itself as radio
 * buttons; nothing creates or calls it, so it has no members.
 */
public class VariationsAdapter {
}
