/*
 * Contract for status entries that expose a numeric code and message text.
 */
package fun.norvonex.customerservice.enums;

/**
 * @Description: 返回状态码属性
 */
public interface ICodeEnum {
    Integer getCode();
    String getMsg();
}
