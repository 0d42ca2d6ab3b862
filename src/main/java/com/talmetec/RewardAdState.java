/*
 * Used only as the argument of reward callbacks; it declares no fields or methods.
 */
package com.talmetec;

public class RewardAdState {
	//对于单个的状态啥都不用维护
}
