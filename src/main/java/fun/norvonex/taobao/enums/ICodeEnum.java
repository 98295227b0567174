/*
 * Contract for status entries that expose a numeric code and message text.
 */
package fun.norvonex.taobao.enums;

public interface ICodeEnum {

    Integer getCode();

    String getMsg();
}
