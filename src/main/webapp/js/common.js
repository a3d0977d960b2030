// Gives 1 when value is not an email address (an empty value included), 0 when it is.
// The rule is searchbean.ekhangpopular.checkEmail's: an '@' after the first character,
// the first '.' after the '@', then only '_', a-z and 0-9 before the '@'
// and only '.', a-z and 0-9 after it.
function emailFormatCheck(value){
	var at = value.indexOf("@");
	var i, c;
	if(value == "")
		return 1;
	if(!(at > 0 && value.indexOf(".") > at))
		return 1;
	for(i = 0; i < at; i++){
		c = value.charAt(i);
		if(!(c == "_" || (c >= "a" && c <= "z") || (c >= "0" && c <= "9")))
			return 1;
	}
	for(i = at + 1; i < value.length; i++){
		c = value.charAt(i);
		if(!(c == "." || (c >= "a" && c <= "z") || (c >= "0" && c <= "9")))
			return 1;
	}
	return 0;
}
