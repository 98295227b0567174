/*
 * Checks that each package's ResultUtils helpers fill code and message from fixed pairs: 999 with
 * the given text for errors, 1000 with 操作成功 and the data for success, 1002 for failed login and
 * 1005 for a user-status error.
 */
package fun.norvonex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

public class ResultUtilsTest {

    @Test
    public void helpersTakeCodeAndMessageFromTheirEnum() {
        Map<String, String> data = Collections.singletonMap("userId", "u1");

        // returnError keeps the message as passed and leaves data null.
        fun.norvonex.taobao.entity.Result taobao = fun.norvonex.taobao.utils.ResultUtils.returnError("网络异常");
        assertEquals(Integer.valueOf(999), taobao.getCode());
        assertEquals("网络异常", taobao.getMsg());
        assertNull(taobao.getData());
        // returnSuccessSet stores the given map as data, compared here by equals.
        taobao = fun.norvonex.taobao.utils.ResultUtils.returnSuccessSet(data);
        assertEquals(Integer.valueOf(1000), taobao.getCode());
        assertEquals("操作成功", taobao.getMsg());
        assertEquals(data, taobao.getData());
        taobao = fun.norvonex.taobao.utils.ResultUtils.returnLoginFaild();
        assertEquals(Integer.valueOf(1002), taobao.getCode());
        assertEquals("登录失败", taobao.getMsg());

        // The customer-service helpers give the same codes and messages as the Taobao ones for
        // error and success.
        fun.norvonex.customerservice.entity.Result customer = fun.norvonex.customerservice.utils.ResultUtils.returnError("网络异常");
        assertEquals(Integer.valueOf(999), customer.getCode());
        assertEquals("网络异常", customer.getMsg());
        customer = fun.norvonex.customerservice.utils.ResultUtils.returnSuccessSet(data);
        assertEquals(Integer.valueOf(1000), customer.getCode());
        assertEquals("操作成功", customer.getMsg());
        assertEquals(data, customer.getData());
        customer = fun.norvonex.customerservice.utils.ResultUtils.returnUserStatusError();
        assertEquals(Integer.valueOf(1005), customer.getCode());
        assertEquals("用户状态异常", customer.getMsg());
    }
}
