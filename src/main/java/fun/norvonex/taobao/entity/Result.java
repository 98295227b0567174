/*
 * The same script reply shape as the customer-service Result, kept as its own type; each field is
 * null until its setter runs.
 */
package fun.norvonex.taobao.entity;

/**
 * @Description: 返回给脚本的结果，由 ResultUtils 生成
 */
public class Result {
    private String msg;
    private Integer code;
    /**
     * ResultUtils.returnError leaves this null, as ResultUtilsTest checks.
     */
    private Object data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
