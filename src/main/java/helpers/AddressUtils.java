package helpers;

import cn.hutool.core.collection.CollUtil;

/** Hutool's CollUtil under the name the address lookup uses. */
public class AddressUtils extends CollUtil {
}
