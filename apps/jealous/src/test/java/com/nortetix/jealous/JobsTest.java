package com.nortetix.jealous;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.nortetix.jealous", "r1 r2 r4 r3",
                "Sam, You are not jealous",
                "Sam, Only a little bit jealous",
                "Sam, You are jealous",
                "Sam, You are so jealous!");
    }
}
