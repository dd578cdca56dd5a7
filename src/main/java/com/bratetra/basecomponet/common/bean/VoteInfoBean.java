/*
 * Vote count and is_vote, an int flag rather than a boolean; both are 0 when unset.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 投票信息
 */
public class VoteInfoBean implements Serializable {

    private int vote_cnt;
    private int is_vote;

    public int getVote_cnt() {
        return vote_cnt;
    }

    public int getIs_vote() {
        return is_vote;
    }

}
