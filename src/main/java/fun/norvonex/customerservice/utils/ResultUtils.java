/*
 * Builds Result objects for the module's callbacks: every helper funnels into returnResult and
 * differs only in which ResultCodeEnum code it sets and whether the message comes from the caller
 * or from the enum.
 */
package fun.norvonex.customerservice.utils;

import fun.norvonex.customerservice.entity.Result;
import fun.norvonex.customerservice.enums.ResultCodeEnum;

public class ResultUtils {

    /**
     * Sets message, code and data on a fresh Result; the helpers without a payload pass null data.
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

    /**
     * For example returnSuccess("ok") gives msg "ok", code 1000 and data null.
     */
    public static Result returnSuccess(String msg) {
        return returnResult(msg, ResultCodeEnum.Success.getCode(), null);
    }

    public static Result returnSuccess(String msg, Object data) {
        return returnResult(msg, ResultCodeEnum.Success.getCode(), data);
    }

    public static Result returnSuccessSet(Object data) {
        return returnResult("操作成功", ResultCodeEnum.Success.getCode(), data);
    }

    /**
     * Unlike returnError, this takes both message and code from the enum, so the caller supplies
     * nothing: code 1002 with its enum text.
     */
    public static Result returnLoginFaild() {
        return returnResult(ResultCodeEnum.LoginFail.getMsg(), ResultCodeEnum.LoginFail.getCode(), null);
    }

    public static Result returnUserStatusError() {
        return returnResult(ResultCodeEnum.StatusErr.getMsg(), ResultCodeEnum.StatusErr.getCode(), null);
    }

    public static Result returnServerError(String msg) {
        return returnResult(msg, ResultCodeEnum.ServerError.getCode(), null);
    }



}
