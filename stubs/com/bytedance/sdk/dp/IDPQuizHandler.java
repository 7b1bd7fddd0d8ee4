// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): takes the answer the user chose in a quiz.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int answerIndex);
}
