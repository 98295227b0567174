/*
 * Builds Result objects for the trade module's JS callbacks: every helper delegates to
 * returnResult and fixes a ResultCodeEnum code, with the message taken from the caller, the enum
 * or a literal.
 */
package fun.norvonex.taobao.utils;

import fun.norvonex.taobao.entity.Result;
import fun.norvonex.taobao.enums.ResultCodeEnum;

public class ResultUtils {

    /**
     * Fills a new Result with message, code and data; helpers without a payload pass null data.
     */
    public static Result returnResult(String msg, Integer code, Object data) {

        Result result = new Result();
        result.setMsg(msg);
        result.setCode(code);
        result.setData(data);
        return result;
    }

    public static Result returnError(String msg) {
        return returnResult(msg, ResultCodeEnum.Error.getCode(), null);
    }

    public static Result returnSuccess(String msg) {
        return returnResult(msg, ResultCodeEnum.Success.getCode(), null);
    }

    public static Result returnSuccess(String msg, Object data) {
        return returnResult(msg, ResultCodeEnum.Success.getCode(), data);
    }

    /**
     * Takes data from the caller but fixes the message to the same text as Success's enum message,
     * with code 1000.
     */
    public static Result returnSuccessSet(Object data) {
        return returnResult("操作成功", ResultCodeEnum.Success.getCode(), data);
    }

    public static Result returnLoginFaild() {
        return returnResult(ResultCodeEnum.LoginFail.getMsg(), ResultCodeEnum.LoginFail.getCode(), null);
    }

    public static Result returnUserStatusError() {
        return returnResult(ResultCodeEnum.StatusErr.getMsg(), ResultCodeEnum.StatusErr.getCode(), null);
    }

    /**
     * Keeps the caller's message but sets code 998, so the script can tell it apart from the 999
     * that returnError uses.
     */
    public static Result returnServerError(String msg) {
        return returnResult(msg, ResultCodeEnum.ServerError.getCode(), null);
    }



}
