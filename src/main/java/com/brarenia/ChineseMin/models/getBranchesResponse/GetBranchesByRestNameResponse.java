package com.brarenia.ChineseMin.models.getBranchesResponse;

/**
 * Reply type of RestInterface.getRestInfo. Nothing reads its contents, so it declares no fields.
 */
public class GetBranchesByRestNameResponse {
}
