package com.brarenia.ChineseMin.models.setBranch;

/**
 * Request body type of RestInterface.getRestInfo. Nothing sets or reads its contents, so it
 * declares no fields.
 */
public class SetBranchByRestName {
}
