/*
 * Status table pairing integer codes with messages; this package's ResultUtils reads its codes and
 * messages from here.
 */
package fun.norvonex.taobao.enums;

public enum ResultCodeEnum implements ICodeEnum{
    NotValid(997, "字段验证不通过"),

    ServerError(998, "服务端异常"),

    Error(999, "操作失败"),
    /**
     * For example, 1000 marks success, while 999 marks a generic failure.
     */
    Success(1000, "操作成功"),
    NoLogin(1001, "尚未登录"),
    LoginFail(1002, "登录失败"),
    NoPermission(1003, "暂无访问权限"),
    TokenRefre(1004, "token刷新"),
    StatusErr(1005, "用户状态异常");

    private Integer code;
    private String msg;

    @Override
    public Integer getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        return this.msg;
    }

    ResultCodeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
