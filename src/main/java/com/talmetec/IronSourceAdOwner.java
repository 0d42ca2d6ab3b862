package com.talmetec;

/**
 * IronSource广告持有者的标记接口
 * 
 * @param <T> 广告类型
 */
public interface IronSourceAdOwner<T extends Ad2> {

}
