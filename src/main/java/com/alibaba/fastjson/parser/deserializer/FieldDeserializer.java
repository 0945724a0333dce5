/*
 * Stores what is needed to write one parsed value into one property of clazz: the FieldInfo
 * describing it and, for enum-typed properties, two parallel arrays built once in the constructor
 * that map a 64-bit name hash back to its constant. getEnumByHashCode reads those arrays by binary
 * search, so they must stay sorted and paired index by index. setValue(Object, Object) chooses
 * between direct field access and the accessor method from fieldInfo, and for get-only Map or
 * Collection properties merges into the existing container instead of replacing it. The primitive
 * setValue overloads skip all of that and write straight to the Field.
 */
package com.alibaba.fastjson.parser.deserializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Base for one field's deserializer. It keeps the owning class and field info and, for enum
 * fields, a lookup from name hash to constant. Subclasses implement parseField.
 */
public abstract class FieldDeserializer {
	public final Class<?> clazz;
	public final com.alibaba.fastjson.util.FieldInfo fieldInfo;

	/**
	 * Enum name hashes in ascending order, null unless fieldInfo.fieldClass is an enum; index i
	 * here pairs with enums[i].
	 */
	protected long[] enumNameHashCodes;

	/**
	 * Constants reordered to match enumNameHashCodes, so the index of a binary-search hit selects
	 * the constant directly.
	 */
	protected Enum[] enums;

	public FieldDeserializer(Class<?> clazz, com.alibaba.fastjson.util.FieldInfo fieldInfo, int ordinal) {
		this.clazz = clazz;
		this.fieldInfo = fieldInfo;
		// With null fieldInfo the enum tables stay null, so getEnumByHashCode(long) always returns
		// null.
		if (fieldInfo == null) {
			return;
		}

		Class<?> fieldClass = fieldInfo.fieldClass;
		if (fieldClass.isEnum()) {
			// getEnumConstants returns the constants in declaration order, and valuesNames[j] and
			// originalHashes[j] share that order.
			Enum[] valuesNames = (Enum[]) fieldClass.getEnumConstants();

			// 64-bit FNV-1a hash of every enum name, sorted so values can be found by binary search
			long[] originalHashes = new long[fieldClass.getEnumConstants().length];
			enumNameHashCodes = new long[fieldClass.getEnumConstants().length];
			for (int i = 0; i < enumNameHashCodes.length; ++i) {
				String name = valuesNames[i].name();

				// Starts from the 64-bit FNV offset basis; each step below XORs in one char and
				// multiplies by the FNV prime, wrapping on overflow. For the name "A" the result
				// is (0xcbf29ce484222325 ^ 65) * 0x100000001b3, truncated to 64 bits.
				long hash = 0xcbf29ce484222325L;
				for (int j = 0; j < name.length(); j++) {
					// Hashes UTF-16 chars rather than encoded bytes, so a caller computing the
					// lookup hash must also work one char at a time.
					char ch = name.charAt(j);
					hash ^= ch;
					hash *= 0x100000001b3L;
				}

				// originalHashes keeps declaration order so that each entry of the sorted copy can
				// be matched back to its constant below.
				originalHashes[i] = hash;
				enumNameHashCodes[i] = hash;
			}

			// After sorting, enums[i] is the constant whose name hash is enumNameHashCodes[i]. The
			// nested loop is O(n²) in the number of constants. If two names hashed equal, both slots
			// would get the first matching constant.
			Arrays.sort(enumNameHashCodes);
			enums = new Enum[fieldClass.getEnumConstants().length];
			for (int i = 0; i < enumNameHashCodes.length; ++i) {
				for (int j = 0; j < originalHashes.length; ++j) {
					if (enumNameHashCodes[i] == originalHashes[j]) {
						enums[i] = valuesNames[j];
						break;
					}
				}
			}
		}
	}
	
    /**
     * The hash passed in must use the same FNV-1a steps as the constructor. Returns null for
     * non-enum fields or when no name hashes to it.
     */
    public Enum getEnumByHashCode(long hash) {
        if (enums == null) {
            return null;
        }

        // Valid only because enumNameHashCodes was sorted in the constructor; a miss gives a
        // negative insertion point.
        int index = Arrays.binarySearch(enumNameHashCodes, hash);
        if (index < 0) {
            return null;
        }
        
        return enums[index];
    }
	
	
	public abstract void parseField(com.alibaba.fastjson.parser.DefaultJSONParser parser, Object object, Type objectType,
                                    Map<String, Object> fieldValues);

	public void setValue(Object object, Object value) {
		// A null assigned to a primitive field is dropped, so the field keeps its current value.
		if (value == null && fieldInfo.fieldClass.isPrimitive()) {
			return;
		}

		Field field = fieldInfo.field;
		Method method = fieldInfo.method;

		try {
			// fieldAccess picks the Field path; otherwise fieldInfo.method is used, as a getter
			// for get-only properties and as a one-argument setter in all other cases.
			if (fieldInfo.fieldAccess) {
				// When fieldInfo.getOnly is set, the value is merged into the Map or Collection already
				// held by the field or getter. If that target is null, nothing is stored.
				if (fieldInfo.getOnly) {
					if (Map.class.isAssignableFrom(fieldInfo.fieldClass)) {
						Map map = (Map) field.get(object);
						if (map == null) {
							return;
						}

						map.putAll((Map) value);
					} else {
						// Any get-only type that is not a Map is treated as a Collection; another
						// type fails this cast and is rethrown below as JSONException.
						Collection collection = (Collection) field.get(object);
						if (collection == null) {
							return;
						}

						collection.addAll((Collection) value);
					}
				} else {
					// For a primitive field, Field.set unboxes value; a non-null value of the
					// wrong type throws IllegalArgumentException, which is wrapped below.
					field.set(object, value);
				}
			} else {
				if (fieldInfo.getOnly) {
					if (Map.class.isAssignableFrom(fieldInfo.fieldClass)) {
						Map map = (Map) method.invoke(object);
						if (map == null) {
							return;
						}

						map.putAll((Map) value);
					} else {
						Collection collection = (Collection) method.invoke(object);
						if (collection == null) {
							return;
						}

						collection.addAll((Collection) value);
					}
				} else {
					method.invoke(object, value);
				}
			}
		} catch (Exception e) {
			// Any reflection or cast failure is rethrown with fieldInfo.name in the message.
			throw new com.alibaba.fastjson.JSONException("set property error, " + fieldInfo.name,
					e);
		}
	}

	/**
	 * These primitive setters write fieldInfo.field directly, with no null check and no
	 * getter/setter path, so they need a field-backed property.
	 */
	public void setValue(Object object, int value) throws IllegalAccessException {
		Field field = fieldInfo.field;
		// setInt also widens into long, float or double fields. Reflection exceptions here
		// propagate as they are, not wrapped in JSONException.
		field.setInt(object, value);
	}

	public void setValue(Object object, long value) throws IllegalAccessException {
		Field field = fieldInfo.field;
		field.setLong(object, value);
	}

	public void setValue(Object object, float value) throws IllegalAccessException {
		Field field = fieldInfo.field;
		field.setFloat(object, value);
	}

	public void setValue(Object object, double value) throws IllegalAccessException {
		Field field = fieldInfo.field;
		field.setDouble(object, value);
	}
}
